// Stand-in for androidx.core.provider.FontsContractCompat.FontRequestCallback.
package font

interface FontRequestCallback
