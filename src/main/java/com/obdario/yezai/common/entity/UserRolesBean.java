/*
 * An empty type with no state; UserDataBean keeps a list of these.
 */
package com.obdario.yezai.common.entity;

public class UserRolesBean {
}
