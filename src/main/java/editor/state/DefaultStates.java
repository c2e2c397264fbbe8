package editor.state;

import app.anim.ComposeLambdaDispatcher;

/**
 * Static final holders, each created once at class initialization and shared by every caller. Each
 * field pairs its own dispatcher argument with its own integer, so move them together.
 */
public abstract class DefaultStates {

    public static final f1.d_2 emptyVideoClips$delegate = new f1.d_2(new ComposeLambdaDispatcher(23), false, -172781641);

    public static final f1.d_2 emptyAudioTracks$delegate = new f1.d_2(new ComposeLambdaDispatcher(26), false, 1680916646);

    public static final f1.d_2 emptyTextOverlays$delegate = new f1.d_2(new ComposeLambdaDispatcher(27), false, 276672013);

    public static final f1.d_2 emptyOverlays$delegate = new f1.d_2(new ComposeLambdaDispatcher(28), false, 1511768802);

    public static final f1.d_2 emptyOverlaysFaded$delegate = new f1.d_2(new ComposeLambdaDispatcher(29), false, -1402034748);

    public static final f1.d_2 emptyIntRange$delegate = new f1.d_2(new ComposeLambdaGroup(0), false, 1963144683);

    public static final f1.d_2 emptyResolution$delegate = new f1.d_2(new ComposeLambdaGroup(1), false, 871461109);

    public static final f1.d_2 disabledKeyframes$delegate = new f1.d_2(new ComposeLambdaGroup(2), false, -1907080580);

    public static final f1.d_2 disabledTracking$delegate = new f1.d_2(new ComposeLambdaGroup(3), false, 688544302);

    public static final f1.d_2 emptyTimelineBounds$delegate = new f1.d_2(new ComposeLambdaDispatcher(24), false, -1724953278);

    public static final f1.d_2 emptyPixelsRange$delegate = new f1.d_2(new ComposeLambdaDispatcher(25), false, 1373909398);
}
