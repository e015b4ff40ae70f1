// Stand-in: datatransport LogEventDropped.Reason under its shrunk name (its constants, spelling kept).
package n3;

public enum c_2 {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
