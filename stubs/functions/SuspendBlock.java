// Stand-in for a suspending kotlin.jvm.functions.Function2 block.
package functions;

public interface SuspendBlock {
}
