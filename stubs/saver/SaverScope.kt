// Stand-in for androidx.compose.runtime.saveable.SaverScope.
package saver

interface SaverScope
