/*
 * Builds one yk1 per mediation network, each listing an xk1 for every adapter entry of that
 * network. Adapters are created through qf2.a. Creation that throws or yields null gives an entry
 * with no version and a false flag. Field a carries a network SDK version across the inner loop
 * and is cleared after each network.
 */
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ll1 {
    /**
     * Per-network scratch value: the first successfully created adapter's network SDK version,
     * reset to null once the network's yk1 is built.
     */
    public String a;

    public final ArrayList a(List list) {
        // collectionSizeOrDefault uses the list size as capacity, or 10 when the argument is not a
        // Collection.
        ArrayList networks = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator networkIterator = list.iterator();
        while (networkIterator.hasNext()) {
            mk1 mediationNetwork = (mk1) networkIterator.next();
            ArrayList adapters = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediationNetwork.c, 10));
            for (lk1 networkAdapter : (Iterable<lk1>) mediationNetwork.c) {
                xk1 networkIntegrationInfo;
                com.monetization.ads.mediation.base.a_2 adapter = null;
                try {
                    adapter = (com.monetization.ads.mediation.base.a_2) qf2.a(networkAdapter.b);
                } catch (Exception e) {
                    // the adapter stays unset and is reported as not integrated
                }
                if (adapter == null) {
                    networkIntegrationInfo = new xk1(networkAdapter.a, null, false);
                } else {
                    ci1 adapterInfo = new ci1(adapter);
                    // Only the first adapter that is created sets the version. Example: adapters
                    // [throws, ok, ok] take the version from the second entry and ignore the
                    // third's.
                    if (this.a == null) {
                        this.a = adapterInfo.b().getNetworkSdkVersion();
                    }
                    networkIntegrationInfo = new xk1(networkAdapter.a, adapterInfo.b().getAdapterVersion(), true);
                }

                adapters.add(networkIntegrationInfo);
            }
            String sdkVersion = this.a;
            // Clearing here stops the next network from inheriting this network's version.
            this.a = null;


            networks.add(new yk1(mediationNetwork.a, mediationNetwork.b.b, sdkVersion, adapters));
        }
        return networks;
    }

}
