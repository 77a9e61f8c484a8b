/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.pelnelix.electriccloud.module.home;

public class HomeFirstResponse {
}
