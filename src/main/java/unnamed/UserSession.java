package unnamed;

/** The signed-in user's session, one for the whole app. */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public String userNm;

    public static UserSession getInstance() {
        return INSTANCE;
    }
}
