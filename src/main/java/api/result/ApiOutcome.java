package api.result;

/** The result of an API call: a success (SuccessWithMeta, SuccessResponse) or a failure (MessageFailure, ErrorFailure). */
public abstract class ApiOutcome {
}
