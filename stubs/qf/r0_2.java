// Stand-in for Firebase Sessions' SharedSessionRepositoryImpl under the decompiled name qf.r0_2:
// h the local session data, a(repository, sessionId, type) notifies the session subscribers (none
// on this host).
package qf;

import com.google.firebase.sessions.SharedSessionRepositoryImpl;

public class r0_2 {
    public b0_2 h;

    public static void a(r0_2 repository, String sessionId, SharedSessionRepositoryImpl.NotificationType type) {
    }
}
