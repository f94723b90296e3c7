/*
 * Declares a singleton object with no members.
 */
package ngo.friendship.mhealth.utility

object Constants
