package com.obdario.yezai.server;

/** Test-only: member-record fields that only the platform sets (real-name verification) for DynamicJobsTest. */
public final class MemberRecords {
    private MemberRecords() {
    }

    /** The member of this phone passed the real-name check (realAuthStatus "2"). */
    public static void setRealNameVerified(BackendServer server, String phone) {
        synchronized (server.store) {
            server.store.memberByPhone(phone).system.addProperty("realAuthStatus", "2");
        }
    }
}
