// Stand-in for kotlin.jvm.functions.Function2 as a continuation-taking block.
package continuation;

/**
 * Declares no invoke, unlike Function2, which declares invoke(p1, p2).
 */
public interface ContinuationBlock {
}
