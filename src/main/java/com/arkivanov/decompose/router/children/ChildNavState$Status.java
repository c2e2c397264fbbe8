/*
 * Declares three states in the order DESTROYED, INACTIVE, ACTIVE, so their ordinals run from 0 to
 * 2.
 */
package com.arkivanov.decompose.router.children;

public enum ChildNavState$Status {
   DESTROYED,
   INACTIVE,
   ACTIVE;
}
