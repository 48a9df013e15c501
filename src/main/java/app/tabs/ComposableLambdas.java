/*
 * Holds four shared composable lambdas, each built once at class load from a fixed key and a
 * content function. The first two wrap TabContentFactory constants, and the other two wrap the tab
 * and list prompts of UnlockPrompt. Because they are static, every use gets the same lambda
 * object.
 */
package app.tabs;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1755213078, false, TabContentFactory.PRIMARY);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-852292500, false, TabContentFactory.SECONDARY);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-976910850, false, UnlockPrompt.TAB_UNLOCK);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl mutedLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1622033087, false, UnlockPrompt.LIST_UNLOCK);
}
