// Stand-in for androidx.core.provider.CallbackWithHandler's failure runnable.
package com.google.android.gms.common.api.internal

class m_2(reason: Int, kind: Int, callback: Any?) : Runnable {
    override fun run() {
    }
}
