/*
 * A serializable type that declares no fields of its own.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class BWBHWJListBean implements Serializable {
}
