// Stand-in for androidx.lifecycle.LegacySavedStateHandleController.OnRecreation.
package androidx.lifecycle

class k_2
