/*
 * Declares no members, so subclasses inherit only what AbstractServiceBase provides.
 */
package app.base;

public abstract class AbstractDataBase extends AbstractServiceBase {
}
