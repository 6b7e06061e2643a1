package l9;

import java.io.File;

/**
 * Stand-in for Firebase Storage, which the registry does not serve: files are served from the local
 * folder that the system property ductcala.storage.dir names (default stubs/storage).
 */
public class c_2 {
    public static c_2 a() {
        return new c_2();
    }

    public i_2 c() {
        return new i_2(new File(System.getProperty("ductcala.storage.dir", "stubs/storage")).getAbsoluteFile());
    }
}
