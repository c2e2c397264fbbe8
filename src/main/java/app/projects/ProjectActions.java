/*
 * Holds the project menu's composable pieces as static ComposableLambdaImpl instances, created
 * once when the class loads and shared by every use. Each wraps a content function together with
 * false and its own int key. Eleven come from ProjectActionContent kinds 0 to 10, three from
 * HistoryAction kinds 27 to 29, one from CancelLabel and one from EditorContentLambda(15).
 */
package app.projects;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import hl.HistoryAction;

import editor.state.EditorContentLambda;

public abstract class ProjectActions {
    public static final ComposableLambdaImpl menuHeader = new ComposableLambdaImpl(new HistoryAction(27, (byte) 0), false, -360514373);
    /**
     * The two-argument constructor is needed so the given kind is kept; the one-argument form
     * would force kind 11 and the fallback branch.
     */
    public static final ComposableLambdaImpl renameLabel = new ComposableLambdaImpl(new ProjectActionContent(7, (byte) 0), false, 1817464919);
    public static final ComposableLambdaImpl editIcon = new ComposableLambdaImpl(new ProjectActionContent(8, (byte) 0), false, -1768992908);
    public static final ComposableLambdaImpl duplicateLabel = new ComposableLambdaImpl(new ProjectActionContent(9, (byte) 0), false, -767402944);
    public static final ComposableLambdaImpl copyIcon = new ComposableLambdaImpl(new ProjectActionContent(10, (byte) 0), false, 1505363997);
    public static final ComposableLambdaImpl toolbarOne = new ComposableLambdaImpl(new HistoryAction(28, (byte) 0), false, 282466271);
    public static final ComposableLambdaImpl toolbarTwo = new ComposableLambdaImpl(new HistoryAction(29, (byte) 0), false, -1739734084);
    /**
     * Kinds 0 and 2 both draw the share label, and kinds 1 and 3 the share icon, so the compact
     * fields show the same content as the plain ones.
     */
    public static final ComposableLambdaImpl shareLabel = new ComposableLambdaImpl(new ProjectActionContent(0, (byte) 0), false, -923249764);
    public static final ComposableLambdaImpl shareIcon = new ComposableLambdaImpl(new ProjectActionContent(1, (byte) 0), false, -1633103239);
    public static final ComposableLambdaImpl shareLabelCompact = new ComposableLambdaImpl(new ProjectActionContent(2, (byte) 0), false, 579911507);
    public static final ComposableLambdaImpl shareIconCompact = new ComposableLambdaImpl(new ProjectActionContent(3, (byte) 0), false, 1097153750);
    public static final ComposableLambdaImpl deleteLabel = new ComposableLambdaImpl(new ProjectActionContent(4, (byte) 0), false, 987080074);
    public static final ComposableLambdaImpl deleteIcon = new ComposableLambdaImpl(new ProjectActionContent(5, (byte) 0), false, -159330739);
    public static final ComposableLambdaImpl nameLabel = new ComposableLambdaImpl(new ProjectActionContent(6, (byte) 0), false, 419238668);
    public static final ComposableLambdaImpl dismissLabel = new ComposableLambdaImpl(new CancelLabel(), false, 419238669);
    public static final ComposableLambdaImpl defaultAction = new ComposableLambdaImpl(new EditorContentLambda(15), false, -1561674907);
}
