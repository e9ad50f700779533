/*
 * Declares no fields or methods; it only implements Serializable.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class SimpleModel implements Serializable {
}
