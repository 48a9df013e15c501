package app.tabs;

public abstract class ComposableLambdas {
    public static final a1.e_2 primaryLambda = new a1.e_2(-1755213078, false, TabContentFactory.PRIMARY);
    public static final a1.e_2 secondaryLambda = new a1.e_2(-852292500, false, TabContentFactory.SECONDARY);
    /**
     * The two unlock prompts are also wrapped as composable lambdas with fixed keys. The keys must
     * stay stable across builds so composition can match them.
     */
    public static final a1.e_2 accentLambda = new a1.e_2(-976910850, false, UnlockPrompt.TAB_UNLOCK);
    public static final a1.e_2 mutedLambda = new a1.e_2(1622033087, false, UnlockPrompt.LIST_UNLOCK);
}
