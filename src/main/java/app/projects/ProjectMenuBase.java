/*
 * Empty abstract base with no members, holding no state or behaviour.
 */
package app.projects;

public abstract class ProjectMenuBase {
}
