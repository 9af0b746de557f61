package app.callback;

/**
 * Owner of a privacy dialog: the agree and exit buttons act on the activity it names.
 */
public interface AgreementCallback {
}
