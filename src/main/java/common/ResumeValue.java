package common;

/**
 * A value that resumes a waiting dialog caller.
 */
public interface ResumeValue {
}
