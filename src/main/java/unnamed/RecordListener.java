package unnamed;

/**
 * Told when the user confirms an incoming record: the request's id and the record.
 */
public interface RecordListener {
    void onSaved(long requestId, Record record);
}
