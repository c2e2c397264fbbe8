/*
 * Subclasses inherit ActionFactory's members through this empty abstract class, which adds nothing
 * and cannot be instantiated itself.
 */
package app.worker;

import actions.ActionFactory;

public abstract class BaseTask extends ActionFactory {
	
}
