package unnamed;

/**
 * Receives LoginClient's answer: status 1 success with the payload, 2 error, 3 empty.
 */
interface ResponseHandler {
    /**
     * Check status before using data; only 1 means success with a payload.
     */
    void onResponse(int status, byte[] data);
}
