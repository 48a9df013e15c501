// Stand-in for a provider factory (dagger.internal.Factory).
package inject

interface Factory {
    fun create(): Any?
}
