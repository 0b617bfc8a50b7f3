/*
 * Stand-in for Play services' Status (not served outside Google's repository): a type only.
 */
package com.google.android.gms.common.api;

public final class Status {
}
