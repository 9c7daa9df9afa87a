package com.elrino.firstopen.vsltemplate2.data.remoteconfig

import com.elrino.firstopen.vsltemplate1.data.remoteconfig.VslRemoteFirstOpen

/** Template 2's remote settings: the same flags as template 1's, under its own keys. */
val vslTemplate2RemoteConfig = VslRemoteFirstOpen("vsl_t2")
