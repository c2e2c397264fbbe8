package app.projects;

import f1.LazyValue;

import hl.HistoryAction;

import editor.state.EditorContentLambda;

/**
 * Each slot is built once, when the class loads, and shared by every caller. The kind passed to
 * ProjectActionContent must match a case in its invoke. For example, 7 renders the rename label
 * and 10 the copy icon.
 */
public abstract class ProjectActions {
    public static final LazyValue menuHeader = new LazyValue(new HistoryAction(27, (byte) 0), false, -360514373);
    public static final LazyValue renameLabel = new LazyValue(new ProjectActionContent(7, (byte) 0), false, 1817464919);
    public static final LazyValue editIcon = new LazyValue(new ProjectActionContent(8, (byte) 0), false, -1768992908);
    public static final LazyValue duplicateLabel = new LazyValue(new ProjectActionContent(9, (byte) 0), false, -767402944);
    public static final LazyValue copyIcon = new LazyValue(new ProjectActionContent(10, (byte) 0), false, 1505363997);
    public static final LazyValue toolbarOne = new LazyValue(new HistoryAction(28, (byte) 0), false, 282466271);
    public static final LazyValue toolbarTwo = new LazyValue(new HistoryAction(29, (byte) 0), false, -1739734084);
    public static final LazyValue shareLabel = new LazyValue(new ProjectActionContent(0, (byte) 0), false, -923249764);
    public static final LazyValue shareIcon = new LazyValue(new ProjectActionContent(1, (byte) 0), false, -1633103239);
    /**
     * The compact share pair uses kinds 2 and 3, which draw exactly what 0 and 1 draw.
     */
    public static final LazyValue shareLabelCompact = new LazyValue(new ProjectActionContent(2, (byte) 0), false, 579911507);
    public static final LazyValue shareIconCompact = new LazyValue(new ProjectActionContent(3, (byte) 0), false, 1097153750);
    public static final LazyValue deleteLabel = new LazyValue(new ProjectActionContent(4, (byte) 0), false, 987080074);
    public static final LazyValue deleteIcon = new LazyValue(new ProjectActionContent(5, (byte) 0), false, -159330739);
    public static final LazyValue nameLabel = new LazyValue(new ProjectActionContent(6, (byte) 0), false, 419238668);
    public static final LazyValue defaultAction = new LazyValue(new EditorContentLambda(15), false, -1561674907);
}
