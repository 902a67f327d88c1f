/*
 * Plain holder with one public nullable Boolean field.
 */
package net.dorrara.mediatagsdk.net;

public class InetModel {
    public Boolean state;
}
