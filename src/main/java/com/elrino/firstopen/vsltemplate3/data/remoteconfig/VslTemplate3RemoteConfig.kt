package com.elrino.firstopen.vsltemplate3.data.remoteconfig

import com.elrino.firstopen.vsltemplate1.data.remoteconfig.VslRemoteFirstOpen

/** Template 3's remote settings: the same flags as template 1's, under its own keys. */
val vslTemplate3RemoteConfig = VslRemoteFirstOpen("vsl_t3")
