// Stand-in for kotlinx.coroutines.Incomplete.
package ba;

public interface v0_2 {
}
