// Stand-in for androidx.work.impl.model.WorkGenerationalId.
package model

class WorkId
