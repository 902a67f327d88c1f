package ru.valvario.core.resources.images
