// Stand-in for androidx.work.impl.WorkContinuationImpl.
package work

class WorkChain(val workManager: WorkRuntime, val ids: List<String>, val parents: List<WorkChain>) {
    companion object {
        @JvmStatic
        fun prerequisitesFor(chain: WorkChain): Set<String> {
            val ids = HashSet<String>()
            for (parent in chain.parents) {
                ids.addAll(parent.ids)
            }
            return ids
        }
    }
}
