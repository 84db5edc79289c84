package com.selbetra.whisperparty.me.fragment
