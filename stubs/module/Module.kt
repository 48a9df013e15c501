// Stand-in for a provider module holding the application context (dagger module).
package module

class Module(val contextHolder: Any?)
