package com.selbetra.whisperparty.room.activity
