package a3;

import java.io.File;

/** Stand-in for Volley's cache folder supplier. */
public final class m_2 {
    public final File folder;

    public m_2(File folder) {
        this.folder = folder;
    }

    public File a() {
        return folder;
    }
}
