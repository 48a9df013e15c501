// Stand-in for a com.google.android.gms.common.api.internal executor; runs each task at once.
package com.google.android.gms.common.api.internal

import java.util.concurrent.Executor

class k_2 : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
