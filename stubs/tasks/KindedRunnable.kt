// Stand-in for androidx.core.provider.CallbackWithHandler's result runnable.
package tasks

class KindedRunnable(callback: Any?, kind: Int, value: Any?) : Runnable {
    /**
     * Does nothing; androidx hands the result to the callback.
     */
    override fun run() {
    }
}
