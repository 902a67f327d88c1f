package ru.valvario.video.ui.main
