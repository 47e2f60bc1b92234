/*
 * Serializable recipe record, handed to the details screen as an Intent extra.
 */
package com.fenreren.gharkirecipes;

import java.io.Serializable;

public class Item implements  Serializable {
    public String image_url;
    public String name;
    public int pid;
    public String r_details;
    public String r_hindi;
}
