/*
 * Unchecked exception with no message, cause or extra fields.
 */
package com.galnebex.purchase.exception;

public final class UnknownException extends RuntimeException {
}
