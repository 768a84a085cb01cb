package github.com.gengyoubo.sscnf.form;

/**
 * How a form's body is built: NORMAL keeps the player's humanoid shape, FERAL walks on four legs
 * and carries items in its mouth.
 */
public enum FormBodyType {
    NORMAL,
    FERAL
}
