package ngo.friendship.mhealth.model.demo;

/**
 * A product of the demo network repository; no member is read.
 */
public class Product {
}
