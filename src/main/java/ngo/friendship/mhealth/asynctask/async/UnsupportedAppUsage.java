/*
 * Marker annotation with no elements, kept at the default class-file retention.
 */
package ngo.friendship.mhealth.asynctask.async;

public @interface UnsupportedAppUsage {
}
