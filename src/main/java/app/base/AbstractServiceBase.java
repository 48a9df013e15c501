/*
 * Empty abstract link between AbstractBase and AbstractDataBase that declares no members itself.
 */
package app.base;

public abstract class AbstractServiceBase extends AbstractBase {
}
