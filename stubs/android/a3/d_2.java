/*
 * Unlike Volley's disk cache, this writes no files to its folder.
 */
package a3;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Volley's DiskBasedCache: its entries (a), their size in bytes (b) and its folder
 * (c). The stand-in queue answers every request from the network, so nothing is cached.
 */
public final class d_2 {
    public final Map<String, byte[]> a = new LinkedHashMap<>();
    public long b;
    public final m_2 c;

    public d_2(m_2 folder) {
        this.c = folder;
    }
}
