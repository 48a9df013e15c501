// Stand-in for the library's empty abstract base class at the root of AbstractServiceBase.
package app.base;

public abstract class AbstractBase {
}
