package app.family;

import java.util.HashMap;

public final class ShareRegistry {

    public static final ShareRegistry INSTANCE = new ShareRegistry();

    public static final HashMap entries = new HashMap();
}
