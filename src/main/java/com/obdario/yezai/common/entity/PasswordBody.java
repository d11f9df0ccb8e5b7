/*
 * Declares an empty class with no fields or methods, only Java's implicit no-argument constructor.
 */
package com.obdario.yezai.common.entity;

public class PasswordBody {
}
