/*
 * Empty abstract layer; it cannot be instantiated and adds nothing beyond AbstractDataBase.
 */
package app.base;

public abstract class AbstractModelBase extends AbstractDataBase {
}
